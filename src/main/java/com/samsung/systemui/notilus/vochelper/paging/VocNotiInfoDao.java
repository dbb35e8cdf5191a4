/*
 * Declares storage operations for notification records: a paged source of all rows, single-row
 * insert, update, delete, and bulk clear.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import androidx.paging.DataSource;

/* Housekeeping for Room ORM */
public interface VocNotiInfoDao {

    DataSource.Factory<Integer, VocNotiInfo> getAll();

    void insert(final VocNotiInfo vocNotiInfo);

    void update(VocNotiInfo vocNotiInfo);

    void delete(VocNotiInfo vocNotiInfo);

    void clear_all();
}
