/*
 * A no-argument callback that picks a sheet by kind. Kind 0 calls b0 on a new
 * FileTypeSelectFragment with tag file_type_select; any other kind calls it on a new
 * OptionsSheetFragment with tag source_select, each with the activity's supportFragmentManager.
 */
package app.ui.dialogs

import androidx.appcompat.app.AppCompatActivity

class DialogLauncher(private val activity: AppCompatActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> FileTypeSelectFragment().b0(
                activity.supportFragmentManager,
                "file_type_select"
            )

            else -> OptionsSheetFragment().b0(activity.supportFragmentManager, "source_select")
        }
    }
}
