/*
 * Feeds a RecyclerView one row per CancellationPolicyModel, in list order, with the rule's time
 * and charge in the row's two text views.
 */
package com.pelvemex.mba.tsoperator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvemex.mba.tsoperator.databinding.ItemCancellationPolicyBinding
import com.pelvemex.mba.tsoperator.pojo.cancellation_policies.CancellationPolicyModel

/** One row a policy: when it applies, and what it charges. */
class CancellationPolicyAdapter(
    private val context: Context,
    private val list: List<CancellationPolicyModel>
) : RecyclerView.Adapter<CancellationPolicyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCancellationPolicyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with context rather than the parent's context, and with attachToParent false
     * because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCancellationPolicyBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Null fields set empty text, so an entry carrying only message shows as a blank row.
         */
        holder.binding.tvCancellationTime.text = list[position].cancellationTime
        holder.binding.tvCharge.text = list[position].charge
    }

    override fun getItemCount(): Int = list.size
}
