package io.sumi.griddiary.activity

import io.sumi.griddiary.BaseActivity

/** The screen that edits one grid of an entry. */
class GridEditActivity : BaseActivity()
