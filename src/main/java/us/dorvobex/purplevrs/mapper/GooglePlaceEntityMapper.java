/*
 * Converts a place item to its stored entity and back, flattening the nested geometry location
 * into separate latitude and longitude values. The direction is reversed from the other mappers:
 * map goes from item to entity, and reverseMap goes from entity to item.
 */
package us.dorvobex.purplevrs.mapper;

import us.dorvobex.core.database.entity.GooglePlaceEntity;
import us.dorvobex.core.mapper.Mapper;
import us.dorvobex.purplevrs.model.place.Geometry;
import us.dorvobex.purplevrs.model.place.GooglePlaceItem;
import us.dorvobex.purplevrs.model.place.Location;

public class GooglePlaceEntityMapper extends Mapper<GooglePlaceItem, GooglePlaceEntity> {

    @Override
    public GooglePlaceEntity map(GooglePlaceItem model) {
        GooglePlaceEntity entity = new GooglePlaceEntity();
        entity.setFormattedAddress(model.getFormattedAddress());
        entity.setName(model.getName());
        entity.setFormattedNumber(model.getFormattedNumber());
        // Geometry and its location must be non-null, or this chain throws a NullPointerException.
        entity.setLatitude(model.getGeometry().getLocation().getLatitude());
        entity.setLongitude(model.getGeometry().getLocation().getLongitude());
        entity.setPlaceId(model.getPlaceId());
        return entity;
    }

    @Override
    public GooglePlaceItem reverseMap(GooglePlaceEntity entity) {
        GooglePlaceItem model = new GooglePlaceItem();
        model.setFormattedNumber(entity.getFormattedNumber());
        model.setFormattedAddress(entity.getFormattedAddress());
        model.setPlaceId(entity.getPlaceId());
        // New Geometry and Location objects are built from the two stored values, so only the
        // location's latitude and longitude are restored into the item's geometry.
        Geometry geometry = new Geometry();
        Location location = new Location();
        location.setLongitude(entity.getLongitude());
        location.setLatitude(entity.getLatitude());
        geometry.setLocation(location);
        model.setGeometry(geometry);
        model.setName(entity.getName());
        return model;
    }
}
