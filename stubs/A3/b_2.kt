// Stand-in for the name R8 gave firebase-encoders' EncodingException: the served class itself.
package A3

typealias b_2 = com.google.firebase.encoders.EncodingException
