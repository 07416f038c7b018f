package us.dorvobex.purplevrs.ui.states

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentStatesBinding
import us.dorvobex.purplevrs.databinding.ViewItemStateBinding
import us.dorvobex.purplevrs.model.StateItem
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider

/**
 * State picker of the E911 address screen. A tap on a state hands its code back under the result
 * key "Result" (the E911 screen listens for it) and closes the picker.
 */
class StatesFragment : BaseTabContentFragment() {

    /**
     * factory comes from the base class and is set by the injection in onCreate.
     */
    private val viewModel: StatesViewModel by viewModels { factory }

    private var _binding: FragmentStatesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is a field, so it survives view recreation and keeps its last list until the
     * next load.
     */
    private val adapter = StatesAdapter { state -> onStateSelected(state) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which reads the injected factory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.e911TitleTv.setText(R.string.e911_address_item)
        binding.statesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.statesRv.adapter = adapter
        binding.statesUpButtonIv.setOnClickListener { onUp() }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.setData(state.states)
        }

        // Reloads on every view creation, including returns from the back stack.
        viewModel.loadStates()
    }

    override fun onResume() {
        super.onResume()
        // As on the E911 screen: phones hide the toolbar, tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onStateSelected(state: StateItem) {
        // Both the request key and the bundle key are "Result", and they must match the E911
        // screen's listener. The listener receives the result once it is started again.
        setFragmentResult("Result", Bundle().apply { putString("Result", state.code) })
        // The result is set before closing, so it is in place when the E911 screen resumes.
        onUp()
    }

    fun onUp() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Opened from a tab container the container's router closes it; opened through the
        // navigation graph (from the E911 screen) the back stack does.
        val router = (parentFragment as? RouterProvider)?.router
        if (router != null) {
            router.exit()
        } else {
            findNavController().popBackStack()
        }
        // Always reports back as handled, whichever path closed the picker.
        return true
    }

    /**
     * One row a state, showing its name.
     */
    class StatesAdapter(
        private val onClick: (StateItem) -> Unit
    ) : RecyclerView.Adapter<StatesAdapter.ViewHolder>() {

        private var items: List<StateItem> = emptyList()

        fun setData(list: List<StateItem>) {
            items = list
            // Replaces the whole list and redraws every row; there is no diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ViewItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.stateNameTv.text = item.name
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            holder.binding.root.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(val binding: ViewItemStateBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
