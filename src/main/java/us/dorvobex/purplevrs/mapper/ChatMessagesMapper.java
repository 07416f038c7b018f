/*
 * Reduces a chat message to the flat item used for display, turning its direction and state enums
 * into two booleans; reverseMap returns null.
 */
package us.dorvobex.purplevrs.mapper;

import us.dorvobex.core.mapper.Mapper;
import us.dorvobex.core.models.chat.ChatMessage;
import us.dorvobex.core.models.chat.ChatMsgDirection;
import us.dorvobex.core.models.chat.ChatMsgState;
import us.dorvobex.purplevrs.model.ChatMessageItem;

public class ChatMessagesMapper extends Mapper<ChatMessage, ChatMessageItem> {
    @Override
    public ChatMessageItem map(ChatMessage entity) {
        // Only Incoming maps to true and only Finished counts as finished, so any other direction
        // or state gives false.
        ChatMessageItem chatMessageItem = new ChatMessageItem(entity.getId(),
                entity.getMessage(), entity.getStartTime(),
                entity.getEndTime(),
                entity.getDirection() == ChatMsgDirection.Incoming,
                entity.getState() == ChatMsgState.Finished, entity.isRead());
        return chatMessageItem;
    }

    @Override
    public ChatMessage reverseMap(ChatMessageItem model) {
        return null;
    }
}
