// Stand-in for the name R8 gave the persistent (read-only) set interface.
package sets;

public interface SizedSet extends java.util.Set<Object> {
}
