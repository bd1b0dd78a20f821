package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by this name: the data-binding compiler would
 * write it. It hands every layout on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvofen.liaoba.DataBinderMapperImpl());
  }
}
