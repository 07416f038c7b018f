package us.dorvobex.purplevrs.ui.chat

/**
 * These enum values represent the potential display states of the chat view:
 * `InTray`, `MinimizedView`, `FullView` and `MaximizedFullView`.
 */
enum class ChatUIState { InTray, MinimizedView, FullView, MaximizedFullView }
