// Stand-in for datatransport's CctTransportBackend object: the JSON data encoder it writes requests
// with (a) and its read timeout in ms (g).
package t2

class c_2(builder: C3.d_2, @JvmField val g: Int) {
    @JvmField val a = DataEncoder(builder)

    /** The data encoder JsonDataEncoderBuilder.build() gives; L is the builder it encodes with. */
    class DataEncoder(@JvmField val L: Any?)
}
