/*
 * Holds the list of promotional panels to show as LiveData. The state starts empty, and load
 * replaces it with a list that contains only Sivo.
 */
package us.dorvobex.purplevrs.ui.commercial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import us.dorvobex.purplevrs.common.BaseViewModel

class CommercialViewModel @Inject constructor() : BaseViewModel() {
    companion object {
        const val TAG = "CommercialViewModel"
    }

    enum class Type {
        Sivo
    }

    data class State(
        val commercials: List<Type> = listOf(),
    )

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    fun load() {
        _state.value = State(listOf(Type.Sivo))
    }
}
