/*
 * Renders an editable list of phone numbers, one row per Number, and reports each user action
 * through the constructor callbacks; apart from updateItem, the adapter never changes the list
 * itself. Each ViewHolder is its own TextWatcher: every edit is reformatted in place, its blocked
 * icon is re-checked through isNumberBlocked, and the text is passed to onChangeNumber with the
 * row position. The last row's action icon adds a number, and every other row's icon removes its
 * own. The list comes in through setData, and updateItem writes into that same list object.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemEditContactNumberBinding
import us.dorvobex.purplevrs.model.Number

class EditContactNumbersListAdapter(
  private val onRemoveNumber: (number: Number, position: Int) -> Unit,
  private val onAddNumber: () -> Unit,
  private val onChangeFavorite: (isChecked: Boolean, position: Int) -> Unit,
  private val onChangeNumber: (number: String, position: Int) -> Unit,
  private val onChangeBlockStatusNumber: (number: String, position: Int) -> Unit,
  private val onChangeNumberTypeAction: (position: Int) -> Unit,
  private val isNumberBlocked: (number: String) -> Boolean,
) :
  RecyclerView.Adapter<EditContactNumbersListAdapter.ViewHolder>() {

  /**
   * After setData this is the caller's own list, so replacements made by updateItem are visible to
   * the caller.
   */
  private var data: MutableList<Number> = ArrayList()

  inner class ViewHolder(val binding: ViewItemEditContactNumberBinding) :
    RecyclerView.ViewHolder(binding.root), TextWatcher {

    fun bind(item: Number) {
      binding.contactNumberEt.setText(NumberUtil.getFormattedPhoneNumber(item.number))
      // Reads the theme's textColorPrimary and falls back to black if it cannot be resolved; the
      // TypedArray must be recycled after use.
      val attrs = binding.root.context.obtainStyledAttributes(intArrayOf(R.attr.textColorPrimary))
      val defaultColor = attrs.getColor(0, Color.BLACK)
      attrs.recycle()
      binding.contactNumberEt.setTextColor(
        if (item.isFavorite) binding.root.context.resources.getColor(R.color.colorAccent_dark) else defaultColor
      )
      binding.contactNumberTypeTv.text = Number.Type.valueOf(item.typeID).typeDescription
      binding.contactNumberItemIsFavoriteCb.isChecked = item.isFavorite
      // Only the last row gets the add icon: with three items, position 2 shows add and positions
      // 0 and 1 show remove, which matches the click rule below.
      binding.contactNumberItemActionIv.setImageResource(
        if (position == itemCount - 1) R.drawable.ic_add_contact_number
        else R.drawable.ic_remove_contact_number
      )

      binding.isBlockedIv.setImageResource(
        if (item.isBlocked) R.drawable.ic_block_red else R.drawable.ic_block_gray
      )
      // The block toggle can only be used once the row holds a non-empty number.
      binding.isBlockedIv.isEnabled = item.number.isNotEmpty()

      binding.contactNumberEt.addTextChangedListener(this)
      // On finger-up, focus is requested 1000 ms later; returning false lets the EditText still
      // handle the touch itself.
      binding.contactNumberEt.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP && adapterPosition != RecyclerView.NO_POSITION) {
          view.postDelayed({
            view.requestFocus()
          }, 1000)
        }
        false
      }

      // On gaining focus the cursor moves to the end of the text.
      binding.contactNumberEt.setOnFocusChangeListener { view, b ->
        if (b) {
          (view as EditText).setSelection(view.length())
        }
      }

      // Uses the same last-position rule as the icon, so the row showing the add icon is the one
      // that calls onAddNumber.
      binding.contactNumberItemActionIv.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
          if (adapterPosition == itemCount - 1) {
            onAddNumber.invoke()
          } else {
            onRemoveNumber.invoke(getItem(adapterPosition), adapterPosition)
          }
        }
      }

      binding.contactNumberTypeTv.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onChangeNumberTypeAction.invoke(adapterPosition)
        }
      }

      binding.isBlockedIv.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onChangeBlockStatusNumber.invoke(getItem(adapterPosition).number, adapterPosition)
        }
      }

      binding.contactNumberItemIsFavoriteCb.setOnCheckedChangeListener { view, isChecked ->
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onChangeFavorite.invoke(isChecked, adapterPosition)
        }
      }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    // Captures the position first, then detaches this watcher so that the reformatting setText
    // does not re-enter onTextChanged, and re-attaches it afterwards.
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      val position = adapterPosition
      binding.contactNumberEt.removeTextChangedListener(this)
      // Strips the formatting and then reapplies it, so digits typed anywhere come back in the
      // standard layout.
      val number = NumberUtil.getFormattedPhoneNumber(NumberUtil.unformatNumber(s.toString()))
      binding.contactNumberEt.setText(number)
      // setText resets the caret, so it is moved to the end of the text.
      binding.contactNumberEt.setSelection(binding.contactNumberEt.length())
      binding.isBlockedIv.isEnabled = number.isNotEmpty()
      // The blocked check uses the unformatted digits of s, not the formatted text.
      binding.isBlockedIv.setImageResource(
        if (isNumberBlocked.invoke(NumberUtil.unformatNumber(s.toString())))
          R.drawable.ic_block_red else R.drawable.ic_block_gray
      )
      binding.contactNumberEt.addTextChangedListener(this)
      if (position != RecyclerView.NO_POSITION) {
        // The callback receives s.toString(), not the reformatted string held in number.
        onChangeNumber.invoke(s.toString(), position)
      }
    }

    override fun afterTextChanged(s: Editable) {
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ViewItemEditContactNumberBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Marks the holder as not recyclable, so RecyclerView does not reuse it for another position.
    holder.setIsRecyclable(false)
    holder.bind(getItem(position))
  }

  override fun getItemCount(): Int {
    return data.size
  }

  fun getItem(position: Int): Number {
    return data[position]
  }

  /**
   * Replaces the entry and redraws every row.
   */
  fun updateItem(number: Number, position: Int) {
    data[position] = number
    notifyDataSetChanged()
  }

  fun addItem(number: Number) {
    notifyDataSetChanged()
  }

  /**
   * Does not notify the adapter, so the new list appears only after a later notify call.
   */
  fun setData(data: MutableList<Number>) {
    this.data = data
  }

}
