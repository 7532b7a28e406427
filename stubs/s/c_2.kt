// Stand-in for an ML Kit logging class that R8 merged by kind (the logging service is not served
// here): kind a wraps the logger b.
package s

class c_2(@JvmField val a: Int, @JvmField val b: Any?)
