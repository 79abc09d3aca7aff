/*
 * Serves app metadata and the list of third-party licenses. The build flags and version are
 * hard-coded literals, and the name and icon come from resources. Every Info entry is fetched from
 * InfoDataSource on each access. The Play Store entry joins versionName and versionCode into one
 * text, and getLicenses wraps a fixed dependency list in a flow through executeAsFlow.
 */
package de.tortanix.app.info

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.bela.R
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.info.domain.model.Info
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.license.domain.model.Dependency
import de.tortanix.license.domain.model.License
import de.tortanix.license.domain.repository.LicenseRepository
import de.tortanix.data.Request
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.toUiText
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InfoRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataSource: InfoDataSource
) : InfoRepository, LicenseRepository {

    /**
     * These flags are fixed: this build reports itself as production, not debug and not in dev
     * mode.
     */
    override val isDebug: Boolean = false

    override val isProduction: Boolean = true

    override val isDevMode: Boolean = false

    override val name: UiText
        get() = toUiText(context.getString(R.string.app_name))

    /**
     * Version code and name are string literals here and are not read from the package, so
     * changing the build version does not change what these report.
     */
    override val versionCode: UiText
        get() = toUiText("60")

    override val versionName: UiText
        get() = toUiText("5.0.27")

    /**
     * Uses the launcher icon from the shared de.tortanix.bela resources, as the Play Store entry
     * does.
     */
    override val icon: UiImage
        get() = toUiImage(R.mipmap.ic_launcher)

    /**
     * Read from the application context, so it reflects the installed package at runtime.
     */
    override val packageName: String
        get() = context.packageName

    override val aboutUs: Info
        get() = dataSource.aboutUs

    override val faq: Info
        get() = dataSource.faq

    override val contactForm: Info
        get() = dataSource.contactForm

    override val imprint: Info
        get() = dataSource.imprint

    override val termsAndConditions: Info
        get() = dataSource.termsAndConditions

    override val privacyPolicy: Info
        get() = dataSource.privacyPolicy

    override val website: Info
        get() = dataSource.website

    override val playStore: Info
        get() {
            // "<versionName> (<versionCode>)"
            val builder = UiTextBuilder()
            // The builder takes UiText parts as well as plain strings; with versionName 1.2 and
            // versionCode 7 the result reads 1.2 (7).
            builder.append(versionName)
            builder.append(" (")
            builder.append(versionCode)
            builder.append(")")
            // The combined text becomes the second text of the entry, after the app name.
            return dataSource.getPlayStore(builder)
        }

    override val licenses: Info
        get() = dataSource.licenses

    /**
     * Returns the fixed list of dependencies and their license types inside executeAsFlow; the
     * list is built anew on each call.
     */
    override suspend fun getLicenses(request: Request): Flow<Outcome<List<Dependency>, Error>> = executeAsFlow {
        // Entries keep this order, and each one pairs a library name with its holder and a License
        // value, either Apache or MIT.
        listOf(
            Dependency(
                name = "Open Sans",
                company = "Alex Example",
                license = License.Apache
            ),
            Dependency(
                name = "ZXing",
                company = "ZXing Project",
                license = License.Apache
            ),
            Dependency(
                name = "Android Material Components",
                company = "Google",
                license = License.Apache
            ),
            Dependency(
                name = "Android Components",
                company = "Google",
                license = License.Apache
            ),
            Dependency(
                name = "Firebase Components",
                company = "Google",
                license = License.Apache
            ),
            Dependency(
                name = "Gson",
                company = "Google",
                license = License.Apache
            ),
            Dependency(
                name = "Glide",
                company = "Google",
                license = License.Apache
            ),
            Dependency(
                name = "Commons-Codec",
                company = "Apache",
                license = License.Apache
            ),
            Dependency(
                name = "Commons-Validator",
                company = "Apache",
                license = License.Apache
            ),
            Dependency(
                name = "Commons-Lang3",
                company = "Apache",
                license = License.Apache
            ),
            Dependency(
                name = "okhttp",
                company = "Square, Inc",
                license = License.Apache
            ),
            Dependency(
                name = "Hilt",
                company = "The Android Open Source Project",
                license = License.Apache
            ),
            Dependency(
                name = "Kotlin",
                company = "Kotlin",
                license = License.Apache
            ),
            Dependency(
                name = "Room",
                company = "Google",
                license = License.Apache
            ),
            Dependency(
                name = "Zoomage",
                company = "Jordan Sample",
                license = License.Apache
            ),
            Dependency(
                name = "BouncyCastle",
                company = "The Legion of the Bouncy Castle Inc.",
                license = License.MIT
            ),
            Dependency(
                name = "Yogacp Viewbinding",
                company = "Casey Demo",
                license = License.MIT
            )
        ).run {
            // Wraps the list in Result.Success; Result.Failure with Error.Data.NotFound is the
            // branch taken for a null list.
            if (this != null) Result.Success(this) else Result.Failure(Error.Data.NotFound)
        }
    }
}
