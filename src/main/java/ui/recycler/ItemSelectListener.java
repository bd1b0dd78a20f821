/*
 * Callback reporting the selected item with its adapter, view, position and data.
 */
package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSelectListener<T> {
  void onItemSelected(RecyclerView.Adapter holder, View itemView, int adapterPosition, T data);
}
