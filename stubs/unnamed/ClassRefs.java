// Stand-in for kotlin's Reflection.getOrCreateKotlinClass as renamed (Java class -> KClass).
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static kotlin.reflect.KClass of(Class c) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c);
    }
}
