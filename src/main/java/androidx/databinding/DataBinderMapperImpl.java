package androidx.databinding;

/**
 * The app's mapper, which the data-binding compiler writes for each app and DataBindingUtil loads by
 * this name: it merges the mappers of the modules with binding layouts, here the on-demand library's
 * (which brings in the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nz.co.galmedex.on_demand_library.DataBinderMapperImpl());
  }
}
