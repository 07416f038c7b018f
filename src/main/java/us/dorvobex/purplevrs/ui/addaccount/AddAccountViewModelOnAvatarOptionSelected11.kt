/*
 * Permission filter predicate that returns the Boolean unchanged, so only true passes.
 */
package us.dorvobex.purplevrs.ui.addaccount

internal val onAvatarOptionSelected11 = { granted: Boolean -> granted  }
