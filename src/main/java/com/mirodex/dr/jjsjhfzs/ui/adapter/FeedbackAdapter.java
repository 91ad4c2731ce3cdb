/*
 * Shows picture paths loaded with Glide, followed by one "add" tile while fewer than mMaxAlbum
 * pictures are held. getItemCount and getItemViewType decide the layout: the add tile sits at
 * index mPicture.size(), and each earlier index is a picture with a delete button. Delete goes
 * through rem, and the add tile reports its current position to the registered
 * OnItemClickListener. addData, rem and clear change the held list in place.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirodex.dr.jjsjhfzs.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context mContext;
  private LayoutInflater mLayoutInflater;
  private static int TYPE_COMMON = 1;
  private static int TYPE_ADD = 0;
  private int mMaxAlbum = 6;
  private OnItemClickListener mOnItemClickListener;
  private List<String> mPicture = new ArrayList<>();

  public FeedbackAdapter(Context context, List<String> picture, int maxAlbum) {
    mContext = context;
    mPicture = picture;
    mLayoutInflater = LayoutInflater.from(context);
    mMaxAlbum = maxAlbum;
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_ADD) {
      return new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_add, parent, false));
    }else {
      return new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.picture, parent, false));
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // view stays null for picture tiles, so only the add tile gets the item click listener below.
    View view = null;
    if (holder instanceof ItemViewHolderAdd) {
      if (position >= mMaxAlbum) {
        holder.itemView.setVisibility(View.GONE);
      } else {
        holder.itemView.setVisibility(View.VISIBLE);
        view = holder.itemView;
      }

    }else if (holder instanceof ItemViewHolderCommon){
      Glide.with(mContext).load(mPicture.get(position)).into(((ItemViewHolderCommon) holder).imageView);
      ((ItemViewHolderCommon) holder).deleteView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // position is captured at bind time; rem's range refresh rebinds later tiles so their
          // captured indexes shift down after a removal.
          rem(position);
        }
      });
    }

    if (mOnItemClickListener != null && view != null) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Reads the position at click time, not bind time, so it stays right after pictures are
          // added or removed.
          int position = holder.getLayoutPosition();
          mOnItemClickListener.onItemClick(holder.itemView, position);
        }
      });
    }
  }

  @Override public int getItemViewType(int position) {
    // With 3 pictures, positions 0 to 2 are pictures and position 3 is the add tile.
    return position == mPicture.size() ? TYPE_ADD : TYPE_COMMON;
  }

  @Override public int getItemCount() {
    // With mMaxAlbum 6, 3 pictures give 4 items including the add tile, and 6 pictures give 6
    // items with no add tile.
    if (mPicture.size() < mMaxAlbum) {
      return mPicture.size() + 1;
    } else {
      return mPicture.size();
    }
  }
  public List<String> getmPicture(){
    return mPicture;
  }
  public void addData(String url) {
    int pos = mPicture.size();
    mPicture.add(url);
    notifyItemChanged(pos, mPicture.size());
  }  public void addDatas(List<String> url) {
    int pos = mPicture.size();
    // Holds the caller's list in place of the old one, so later changes act on that list.
    mPicture = url;
    notifyItemChanged(pos, url.size());
  }  public void rem(int pos) {
    mPicture.remove(pos);
    notifyItemRemoved(pos);
    notifyItemRangeChanged(pos,getItemCount() );
  }
  public void clear() {
    // Leaves only the add tile after the full redraw.
    mPicture.clear();
    notifyDataSetChanged();
  }
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }
  public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
    ImageView imageView;
    ImageView deleteView;
    public ItemViewHolderCommon(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.imageView3);
      deleteView = itemView.findViewById(R.id.imageView2);
    }
  }
  public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
    private ImageView tvNum;

    public ItemViewHolderAdd(View itemView) {
      super(itemView);
      tvNum = itemView.findViewById(R.id.tv_album_selected_num);
    }
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
