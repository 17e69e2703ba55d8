package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it hands every layout on to the
 * image picker's mapper (which brings the base adapters' mapper with it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.github.bravinia.DataBinderMapperImpl());
  }
}
