package app.attendance

/**
 * The signed-in account as the server answers it: the Google address, the phone number registered
 * for it ("" until one is) and the approval state ("pending", "approved" or "rejected").
 */
data class AccountStatus(
    val email: String,
    val phoneNumber: String,
    val status: String,
)
