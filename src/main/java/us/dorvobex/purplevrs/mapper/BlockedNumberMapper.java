/*
 * Converts blocked-number rows to items and back by copying the id, user id and number, so a round
 * trip keeps all three.
 */
package us.dorvobex.purplevrs.mapper;

import us.dorvobex.core.database.entity.BlockedNumberEntity;
import us.dorvobex.core.mapper.Mapper;
import us.dorvobex.purplevrs.model.BlockedNumberItem;

public class BlockedNumberMapper extends Mapper<BlockedNumberEntity, BlockedNumberItem> {

    @Override
    public BlockedNumberItem map(BlockedNumberEntity entity) {
        return new BlockedNumberItem(entity.getId(),entity.getUserId(),entity.getNumber());
    }

    @Override
    public BlockedNumberEntity reverseMap(BlockedNumberItem model) {
        // A new entity is built on each call, and any other fields keep the values of a new
        // entity.
        BlockedNumberEntity entity = new BlockedNumberEntity();
        entity.setId(model.getId());
        entity.setUserId(model.getUserId());
        entity.setNumber(model.getNumber());
        return entity;
    }
}
