package com.samsung.systemui.notilus.vochelper.paging;

import paging.async.PageSourceFactory;

/* Housekeeping for Room ORM */
public interface VocNotiInfoDao {

    /**
     * Returns a factory, so each load gets a fresh page source.
     */
    PageSourceFactory<VocNotiInfo> getAll();

    void insert(final VocNotiInfo vocNotiInfo);

    void update(VocNotiInfo vocNotiInfo);

    void delete(VocNotiInfo vocNotiInfo);

    /**
     * Removes every row.
     */
    void clear_all();
}
