// Stand-in for the path node that R8 built from a number alone (m_2(2)); the code carries none of its
// coordinates, so ImageVector building (K0.d_2.a) draws nothing for it.
package K0

class m_2(kind: Int)
