// Stand-in for the androidx.databinding.DataBinderMapperImpl that the Android build generates into the
// app (not made by this Maven build): it merges the app modules' generated mappers. They are looked up by
// name, so the stand-ins compile while those modules are still left out of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.health.exk.home.DataBinderMapperImpl",
            "net.cyvofen.familydoctor.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException notInTheBuild) {
                continue;
            }
            try {
                addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
    }
}
