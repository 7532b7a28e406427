// Stand-in for the name R8 gave okhttp's Headers: the alternating names and values, handed on to
// okhttp3.Headers (a).
package x4

import okhttp3.Headers

class j_2(namesAndValues: Array<String>) {
    @JvmField val a: Headers = Headers.Builder().apply {
        for (i in namesAndValues.indices step 2) addUnsafeNonAscii(namesAndValues[i], namesAndValues[i + 1])
    }.build()
}
