/*
 * Only kind 18 does anything: target is then cast to a revision sheet and reloaded, and any other
 * kind leaves target untouched.
 */
package io.sumi.griddiary

import io.sumi.griddiary.view.revisions.GridRevisionsSheet

/** Refreshes a screen part on the UI thread; kind 18 reloads a revision sheet, keeping its pick. */
class RefreshRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 18) (target as GridRevisionsSheet).reloadRevisions(false)
    }
}
