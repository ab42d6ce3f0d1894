/*
 * Wraps one of four unrelated backends behind a single object: a TypedArray read against its
 * Context, a ViewModelStore with a factory and creation extras, a list checked for pending
 * entries, or a Room database with two prepared statements for the name/value DAO. Each method
 * casts the untyped fields to its own role's types, so only the methods that match the constructor
 * used can be called. For the attribute role, obtain opens it and recycle ends it.
 */
package app.resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.c0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory.Companion.VIEW_MODEL_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.dao.NameValueDao
import i.y_2
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

// Fills one of several roles depending on the constructor used; the fields hold that role's state.
class ResourceAccessor : NameValueDao {
    /**
     * Holds the TypedArray, the ViewModel factory, the CopyOnWriteArrayList, or the insert
     * statement (DaoStatement 0), depending on the constructor.
     */
    private var delegate: Any? = null
    private lateinit var source: Any
    /**
     * Holds the creation extras, a HashMap, or the delete statement (DaoStatement 1); in the
     * attribute role it starts null and getFont lazily stores a TypedValue here.
     */
    private var extra: Any? = null

    constructor(context: Context, typedArray: TypedArray) {
        source = context
        delegate = typedArray
    }

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory?,
        defaultCreationExtras: CreationExtras
    ) {
        source = store
        delegate = factory
        extra = defaultCreationExtras
    }

    /**
     * Defaults to CreationExtras.Empty, so getViewModel hands the factory only VIEW_MODEL_KEY.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?) :
            this(store, factory, CreationExtras.Empty)

    constructor(invalidateCallback: Runnable) {
        delegate = CopyOnWriteArrayList<c0_2>()
        extra = HashMap<Any, Any>()
        source = invalidateCallback
    }

    constructor(database: RoomDatabase) {
        source = database
        delegate = DaoStatement(database, 0)
        extra = DaoStatement(database, 1)
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, attrs: AttributeSet?, resIds: IntArray, defStyleAttr: Int): ResourceAccessor {
            return ResourceAccessor(context, context.obtainStyledAttributes(attrs, resIds, defStyleAttr, 0))
        }
    }

    fun hasValue(styleIndex: Int): Boolean {
        val typedArray = delegate as TypedArray
        return typedArray.hasValue(styleIndex)
    }

    fun getText(index: Int): CharSequence? {
        val typedArray = delegate as TypedArray
        return typedArray.getText(index)
    }

    fun getBoolean(index: Int, defValue: Boolean): Boolean {
        val typedArray = delegate as TypedArray
        return typedArray.getBoolean(index, defValue)
    }

    /**
     * Prefers AppCompatResources for a referenced resource; an inline color such as #FF0000 has
     * resource id 0, so it falls back to TypedArray.getColorStateList, as do an absent attribute
     * and a null AppCompat result.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = delegate as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = AppCompatResources.getColorStateList(source as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Unlike getDrawable, this returns null for an absent attribute or an inline value. The
     * lookup locks the shared manager instance.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val typedArray = delegate as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val appCompatDrawableManager = y_2.a()
                val context = source as Context
                return synchronized(appCompatDrawableManager) {
                    appCompatDrawableManager.a.g(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Unlike getColorStateList, a nonzero resource id returns the AppCompat result directly, even
     * when it is null; only inline values and absent attributes reach TypedArray.getDrawable.
     */
    fun getDrawable(drawableAttr: Int): Drawable? {
        val typedArray = delegate as TypedArray
        if (typedArray.hasValue(drawableAttr)) {
            val resourceId = typedArray.getResourceId(drawableAttr, 0)
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(source as Context, resourceId)
            }
        }
        return typedArray.getDrawable(drawableAttr)
    }

    fun getDimensionPixelOffset(index: Int, defPx: Int): Int {
        return (delegate as TypedArray).getDimensionPixelOffset(index, defPx)
    }

    fun getDimensionPixelSize(index: Int, defPx: Int): Int {
        return (delegate as TypedArray).getDimensionPixelSize(index, defPx)
    }

    fun getInt(index: Int, defValue: Int): Int {
        return (delegate as TypedArray).getInt(index, defValue)
    }

    fun getResourceId(index: Int, defValue: Int): Int {
        return (delegate as TypedArray).getResourceId(index, defValue)
    }

    fun getString(index: Int): String? {
        return (delegate as TypedArray).getString(index)
    }

    fun getFont(
        index: Int, styleId: Int,
        fontCallback: ResourcesCompat.FontCallback?
    ): Typeface? {
        // A missing attribute or an inline value yields id 0, which returns null before any font
        // lookup.
        val resourceId = (delegate as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) return null
        // The TypedValue is created once and reused as scratch by later calls on this accessor.
        if (extra == null) {
            extra = TypedValue()
        }
        val context = source as Context
        return if (context.isRestricted) null else ResourcesCompat.getFont(
            context, resourceId, extra as TypedValue,
            styleId, fontCallback
        )
    }

    /**
     * Returns the TypedArray to the system; no reading method may be called afterwards.
     */
    fun recycle() {
        (delegate as TypedArray).recycle()
    }

    /**
     * Checks each entry in the list; an empty list, as right after construction, gives false.
     */
    fun isAnyPending(): Boolean = (delegate as CopyOnWriteArrayList<c0_2>).any {
        it.a.o()
    }

    /**
     * Binds the name to parameter 1 and the value, widened to Long, to parameter 2, then inserts
     * in its own transaction; the outer finally releases the statement even if the transaction
     * calls throw.
     */
    override fun setValueByName(processName: String, value: Int) {
        val db = source as RoomDatabase
        db.assertNotSuspendingTransaction()
        val statement = delegate as SharedSQLiteStatement
        val stmt = statement.acquire()
        stmt.bindString(1, processName)
        stmt.bindLong(2, value.toLong())
        try {
            db.beginTransaction()
            try {
                stmt.executeInsert()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }

    /**
     * Uses the same acquire, bind, transaction and release order as setValueByName, with the
     * second statement; a name with no row simply deletes nothing.
     */
    override fun deleteByName(processName: String) {
        val db = source as RoomDatabase
        db.assertNotSuspendingTransaction()
        val statement = extra as SharedSQLiteStatement
        val stmt = statement.acquire()
        stmt.bindString(1, processName)
        try {
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }

    fun getViewModel(modelClass: Class<ViewModel>, key: String): ViewModel {
        val factory = delegate
        val store = source as ViewModelStore
        val viewModel = store.get(key)
        // A missing key gives null, which isInstance rejects, so an empty slot and a model of
        // another class both lead to creating a new model that replaces the stored entry.
        if (!modelClass.isInstance(viewModel)) {
            val extras = MutableCreationExtras(extra as CreationExtras)
            extras[VIEW_MODEL_KEY] = key
            val newViewModel = try {
                (factory as ViewModelProvider.Factory).create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                (factory as ViewModelProvider.Factory).create(modelClass)
            }
            store.put(key, newViewModel)
            return newViewModel
        } else {
            return viewModel!!
        }
    }
}
