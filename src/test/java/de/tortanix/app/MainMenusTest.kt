/*
 * Checks which menu resources getMenu returns for the drawer, comparing only each entry's menuId,
 * so both which sections appear and their order matter. The account fixture stands for any
 * logged-in user, and the second argument to getMenu is null in every case.
 */
package de.tortanix.app

import de.tortanix.bela.R
import de.tortanix.bela.main.feature.getMenu
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.User
import de.tortanix.whitelabel.domain.model.TermsAndConditions
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The drawer's menus: anonymous and logged-in users get different ones, loading shows neither. */
class MainMenusTest {

    /**
     * Only the presence of an account matters to getMenu in these cases; the field values are
     * arbitrary fixtures.
     */
    private val account = Account(
        User(
            "1", "C-1", 1, "anna", null, null, "Anna", "Berg", null, null, "anna@example.com",
            null, null, null, false, false, false,
        ),
        Settings(
            titles = emptyList(), passwordMinLength = 8, isMobileNumberRequired = false, deviceLimit = 3,
            countryCodes = listOf("DE"), terms = TermsAndConditions("t", "Terms", LocalDateTime.now()),
            isSecurityQuestionRequired = false, securityQuestions = emptyList(),
        ),
    )

    /**
     * Reduces getMenu's result to menu resource ids, so the assertions compare plain ordered
     * lists.
     */
    private fun menus(account: Account?, loading: Boolean) =
        getMenu(account, null, loading).map { it.menuId }

    @Test
    fun anonymousAndLoggedInMenusDiffer() {
        assertEquals(listOf(R.menu.main_top, R.menu.main_anonymous, R.menu.main_bottom), menus(null, false))
        assertEquals(listOf(R.menu.main_top, R.menu.main_user, R.menu.main_bottom), menus(account, false))
    }

    @Test
    fun whileLoadingAnAnonymousUserGetsNoAccountMenu() {
        // With loading true and no account, the middle section is dropped rather than falling back
        // to the anonymous menu.
        assertEquals(listOf(R.menu.main_top, R.menu.main_bottom), menus(null, true))
    }
}
