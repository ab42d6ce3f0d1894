package app.dao

/** Integer values stored by name. */
interface NameValueDao {
    fun setValueByName(processName: String, value: Int)

    fun deleteByName(processName: String)
}
