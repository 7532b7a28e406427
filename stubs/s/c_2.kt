// Stand-in for an ML Kit logging class that R8 merged by kind (the logging service is not served
// here): kind a wraps the logger b.
package s

class c_2(a: Int, b: Any?)
