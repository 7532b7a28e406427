// Stand-in for the name R8 gave kotlin.collections.AbstractSet: it hands the set on to Kotlin's own.
package base;

public abstract class FourFieldHolder extends kotlin.collections.AbstractSet<Object> {
}
