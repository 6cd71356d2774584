/*
 * Writes a numeric value, truncated to Int, into the holder's progress bar.
 */
package app.subscription

class ProgressSetLambda(val holder: ExpiryProgressViewHolder): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        holder.binding.progress.progress = (value as Number).toInt()
    }

}
