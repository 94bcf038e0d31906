/*
 * Lists chat targets for sharing in three row types, single, group and collection chats, each with
 * the layout registered in the constructor. convert branches on the item type and then checks the
 * concrete bean class, so a type number paired with a different class leaves the row unbound.
 * Single rows show a remark or nickname with an avatar, group rows show a name and a grid of up to
 * nine avatars, and collection rows show the last message summarized by its body type together
 * with its time.
 */
package com.fennorex.quanclubs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.CollectionChatBean;
import com.fennorex.quanclubs.im.model.GroupChatBean;
import com.fennorex.quanclubs.im.model.LastMessageBean;
import com.fennorex.quanclubs.im.model.SingleChatBean;
import com.fennorex.quanclubs.im.util.SmileUtils;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.nine.palace.headpic.NinePalaceImageView;
import com.nine.palace.headpic.NinePalaceImageViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatShareListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * Item types 1, 2 and 4 map to the group, single and collection layouts, and convert handles
	 * exactly these three numbers.
	 */
	public ChatShareListAdapter(List<MultiItemEntity> data) {
		super(data);
		//群聊
		addItemType(1, R.layout.item_market_share_group);
		//单聊
		addItemType(2, R.layout.item_market_share_single);
		addItemType(4, R.layout.item_chat_collection_message );
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		String content = "";
		switch (item.getItemType()){

			case 2:

				if(item instanceof SingleChatBean){
					SingleChatBean singleChatBean = (SingleChatBean) item;

					RoundAngleImageView mIvSingleMessageHead = helper.getView(R.id.iv_single_message);
					TextView mTvSingleMessageNickname = helper.getView(R.id.tv_single_message_nickname);

					// The remark stored for the chat's tid takes priority over the nickname, and a
					// missing nickname falls back to an empty string.
					String remark = SpUtil.getRemarkById(singleChatBean.getTid());
					if (!TextUtils.isEmpty(remark)) {
						content = remark;
					} else {
						//备注为空 判断昵称是否为空
						content = TextUtils.isEmpty(singleChatBean.getNickName()) ? "" : singleChatBean.getNickName();
					}
					mTvSingleMessageNickname.setText(content);

					BindingUtils.loadImage(mContext, mIvSingleMessageHead, singleChatBean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
				}
				break;
			case 1:

				if(item instanceof GroupChatBean){
					GroupChatBean groupChatBean = (GroupChatBean) item;

					TextView mTvGroupName = helper.getView(R.id.tv_group_name);
					NinePalaceImageView mNivGroupMessage = helper.getView(R.id.niv_group_message);

					/** 群昵称 */
					mTvGroupName.setText(TextUtils.isEmpty(groupChatBean.getGroupName()) ? "" : groupChatBean.getGroupName());

					/** 群头像 */
					//自定义NinePalaceImageViewAdapter ＝ 在 onDisplayImage 完成图片加载
					NinePalaceImageViewAdapter<String> niv = new NinePalaceImageViewAdapter<String>() {

						@Override
						protected void onDisplayImage(Context context, ImageView imageView, String imageUrl) {
							BindingUtils.loadImage(ChatShareListAdapter.this.mContext, imageView, imageUrl , R.mipmap.default_head_img, R.mipmap.default_head_img);
						}

						@Override
						protected ImageView generateImageView(Context context) {
							return super.generateImageView(context);
						}
					};

					// The group avatar field holds URLs joined by #. It is split and only the
					// first nine pieces are kept, so twelve pieces give a nine-image grid. A value
					// without # leaves the list empty.
					String groupAvatar = groupChatBean.getGroupAvatar();
					List<String> groupHeadImgList = new ArrayList<>();
					if(!TextUtils.isEmpty(groupAvatar) && groupAvatar.contains("#")){
						//将数据从后台返回的拼接字段分割成数组
						String[] split = groupAvatar.split("#");
						//最多9宫格展示,超出部分将丢弃
						for (String headImg : split) {
							if(groupHeadImgList.size() < 9){
								groupHeadImgList.add(headImg);
							}
						}
					}

					/** 绑定数据与图片加载方式 */
					if(groupHeadImgList.size() > 0){
						// The adapter is set only for a non-empty list; an empty list clears the grid.
						mNivGroupMessage.setAdapter(niv);
						mNivGroupMessage.setImagesData(groupHeadImgList);
					} else {
						mNivGroupMessage.setImagesData(groupHeadImgList);
					}
				}
				break;
			case 4 :
				if(item instanceof CollectionChatBean){
					CollectionChatBean collectionChatBean = (CollectionChatBean) item;

					ImageView ivMessage = helper.getView(R.id.iv_collection_message);
					TextView nickName = helper.getView(R.id.tv_collection_message_nickname);
					TextView listTime = helper.getView(R.id.tv_collection_message_time);
					TextView message = helper.getView(R.id.tv_collection_message_content);

					BindingUtils.loadImage(mContext, ivMessage, collectionChatBean.getAvatar());
					nickName.setText(collectionChatBean.getNickName());

					LastMessageBean last = collectionChatBean.getLastMessageBean();
					if(last != null){

						// Unknown-type messages show their raw text, text messages pass through
						// SmileUtils.getSmiledText, and records show their title. Image, goods,
						// GIF, voice, file and video messages show a fixed prefix string, and any
						// other type shows nothing.
						switch (last.getBodyType()){
							case ImConstant.UNKNOW_BODY_TYPE:
								message.setText(last.getText());
								break;
							case ImConstant.TEXT_BODY_TYPE:     //文字
								message.setText(!TextUtils.isEmpty(last.getText()) ? SmileUtils.getSmiledText(mContext, last.getText()) : "");
								break;
							case ImConstant.IMAGE_BODY_TYPE://图片
								message.setText(R.string.picture);
								break;
							case ImConstant.COMMONDITY_BODY_TYPE: //商品
							// Goods and market messages fall through to share the same prefix.
							case ImConstant.MARKET_BODY_TYPE :
								message.setText(R.string.commondity_prefix);
								break;
							case ImConstant.GIF_BODY_TYPE:         //gif表情符号
								message.setText(R.string.gif_prefix);
								break;
							case ImConstant.CHAT_RECORD_TYPE:      //记录
								message.setText(!TextUtils.isEmpty(last.getRecordTitle()) ? last.getRecordTitle(): "");
								break;
							case ImConstant.AUDIO_BODY_TYPE:       //语音
								message.setText(R.string.voice_prefix);
								break;
							case ImConstant.FILE_BODY_TYPE: //文件
								message.setText(R.string.file_prefix);
								break;
							case ImConstant.VIDEO_BODY_TYPE:    //视频
								message.setText(R.string.video_prefix);
								break;
							default :
								message.setText("");
								break;
						}
						// The time comes from the last message when one exists.
						listTime.setText(formatTime(last.getLocalTimeStamp()));
					} else {
						message.setText("");
						listTime.setText("");
					}
				}
				break;
		}

	}

	/**
	 * Converts a timestamp with DateUtils and returns an empty string if that conversion throws,
	 * so one bad value does not stop the row from binding.
	 */
	private String formatTime(long datetime){
		String time;
		try {
			time = DateUtils.getTimestampString(datetime);
		} catch (Exception e) {
			e.printStackTrace();
			time = "";
		}
		return time;
	}
}
