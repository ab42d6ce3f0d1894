package n3

import ru.solrudev.ackpine.impl.installer.session.PreapprovalListener

/** A preapproval listener; SessionCallback sets P when it is handed this listener. */
class k_2 : PreapprovalListener {
    @JvmField
    var P: Boolean = false
}
