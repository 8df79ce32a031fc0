/*
 * Draws a grid of numbered episode cells, each with a lock overlay while locked. Tapping an
 * unlocked cell reports its row index to a listener set with setOnItemClickListener. Tapping a
 * locked cell opens a dialog from DialogHelper, which is given the cell's number, the shared list
 * and this adapter. The list is held by reference, so the dialog and the adapter read the same
 * objects.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.home.data.VideoNumInfo;

import java.util.List;

public class TvBottomAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoNumInfo> videoNumInfos;
    private Context context;
    private static final String TAG = "TvBottomAdapter";
    private TvBottomAdapter2ItemClickListener onItemClickListener;
    /**
     * Holds a reference to the adapter itself, because inside the anonymous click listener "this"
     * means the listener, not the adapter.
     */
    private TvBottomAdapter2 adapter2 = this;


    public TvBottomAdapter2(Context mContext, List<VideoNumInfo> list) {
        this.context = mContext;
        this.videoNumInfos = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.tv_bottom_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        VideoNumInfo videoNumInfo = videoNumInfos.get(position);
        // The label is the item's own position value, for example 5 shows as "5", not the row
        // index.
        itemHolder.tvEpisodeNum.setText("" + videoNumInfo.getPosition());
        // Lock visibility is set only at bind time, from the status at that moment.
        if (videoNumInfo.getStatus() == 0) {
            itemHolder.rlLock.setVisibility(View.VISIBLE);
        } else {
            itemHolder.rlLock.setVisibility(View.GONE);
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read again at click time, so a change made to the item after binding
                // changes the click result before the row is redrawn.
                if (videoNumInfo.getStatus() == 1) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                } else {
                    // Any status other than 1, including 0, opens the dialog instead of calling
                    // the listener.
                    DialogHelper.showLuckDialog(context, videoNumInfo.getPosition(), videoNumInfos, adapter2);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return videoNumInfos == null ? 0 : videoNumInfos.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEpisodeNum;
        RelativeLayout rlLock;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEpisodeNum = itemView.findViewById(R.id.tv_episode_num);
            rlLock = itemView.findViewById(R.id.rl_lock);
        }
    }


    public interface TvBottomAdapter2ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(TvBottomAdapter2ItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
