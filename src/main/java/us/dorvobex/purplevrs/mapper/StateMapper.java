/*
 * Copies a state's code and name from the stored entity into an item; the reverse direction is not
 * supported and returns null.
 */
package us.dorvobex.purplevrs.mapper;

import us.dorvobex.core.database.entity.StateEntity;
import us.dorvobex.core.mapper.Mapper;
import us.dorvobex.purplevrs.model.StateItem;

public class StateMapper extends Mapper<StateEntity, StateItem> {
    @Override
    public StateItem map(StateEntity entity) {
        StateItem stateItem = new StateItem();
        stateItem.setCode(entity.getCode());
        stateItem.setName(entity.getName());

        return stateItem;
    }

    @Override
    public StateEntity reverseMap(StateItem model) {
        return null;
    }
}
