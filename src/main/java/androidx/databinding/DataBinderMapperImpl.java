package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler writes it into each
 * app. It joins the app's own mapper, which also brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.samsung.systemui.notilus.DataBinderMapperImpl());
    }
}
