// Stand-in for the maker's helper library (not served): list row holder with one bind hook.
package cn.luhaoming.libraries.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called by HMBaseAdapter with the index into its items (header excluded).
     */
    protected void onBind(int position) {
    }
}
