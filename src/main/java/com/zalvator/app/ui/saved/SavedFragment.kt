/*
 * Declares a fragment that adds no members to Fragment.
 */
package com.zalvator.app.ui.saved

import androidx.fragment.app.Fragment

internal class SavedFragment : Fragment()
