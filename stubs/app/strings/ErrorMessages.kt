// Stands in for the payment SDK's text façade: the texts of its screens and errors from its
// string table (only the pt_BR table is bundled here), in the current country's variant.
// Kotlin, as it refers to the tree's app.strings.PtBrStrings.
package app.strings

import com.paypal.android.sdk.MessageId
import java.util.Locale

object ErrorMessages {
    private val table: LocalizedStrings = PtBrStrings()

    @JvmStatic
    fun getText(id: MessageId): String? = table.lookupMessage(id, LocaleProvider.getInstance().currentLocale.c)

    @JvmStatic
    fun getErrorText(code: String?): String? = table.getErrorMessage(code)

    /** The locale code of the payment site's links for a country, e.g. "pt_BR". */
    @JvmStatic
    fun getLocaleCode(country: String): String = Locale.getDefault().language + "_" + country
}
