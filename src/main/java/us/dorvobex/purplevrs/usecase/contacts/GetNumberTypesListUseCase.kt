/*
 * Builds the typeDescription of every Number.Type constant, in declaration order, each time the
 * Single is subscribed.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Single

import java.util.ArrayList

import us.dorvobex.purplevrs.model.Number

class GetNumberTypesListUseCase{

    fun execute(): Single<List<String>> {
        return Single.fromCallable {
            val list = ArrayList<String>()

            Number.Type.values().forEach {type ->
                list.add(type.typeDescription)
            }

            list
        }
    }
}
