/*
 * Sizes two LinearLayouts and sets a UV label's text based on the screen's height-to-width bucket
 * and a layout flag; `set` also checks the device brand and model. Both methods divide screen
 * height by width using integer division. A 1920x1080 portrait screen gives 1 and a 2340x1080
 * screen gives 2, while landscape screens or ratios of 3 or more go to the default branch. Inside
 * each bucket, isSix picks a wider or narrower width fraction, and brand/model checks override
 * that fraction for specific devices. The class keeps no state, so each call reads the screen and
 * device values afresh.
 */
package com.garvero.qxyts.utils;

import android.content.Context;
import android.widget.LinearLayout;

import com.garvero.qxyts.view.ScaleTextView;

public class FitScreenUtil {

	/**
	 * 布局适应屏幕大小
	 * LinearLayout:fz_l:放字的布局，tb_l:放图标布局
	 */
	public static void set(Context context,LinearLayout fz_l,LinearLayout tb_l,boolean isSix){
		
		// Width must not be zero, because it is the divisor in the integer division in the switch
		// below.
		int width = ScreenUtils.getScreenWidth(context);// 获取屏幕宽度
		int height = ScreenUtils.getScreenHeight(context);// 获取屏幕高度
		
		// Every comparison below puts the literal first, so a null brand or model simply fails to
		// match and falls through to the generic fraction.
		String Brand = SystemUtil.getDeviceBrand();
		String model = SystemUtil.getSystemModel();
		
		LinearLayout.LayoutParams layoutParams;
		// Integer division truncates, so 2160/1080 gives 2 but 2159/1080 gives 1; a screen enters
		// bucket 2 only once its height reaches exactly twice its width.
		switch (height/width) {
		
		case 1:
			// With isSix true, every fraction in this bucket is larger than in the false branch,
			// for example 0.39 against 0.29 for devices that match no model.
			if(isSix){
				if("vivo".equals(Brand)&&"Y51A".equals(model)){
					// Each branch builds one LayoutParams whose width is a fraction of the display
					// metrics' widthPixels, truncated by the cast: 0.51 × 720 = 367.2 gives 367
					// px. The height stays WRAP_CONTENT.
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.51*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					// The same LayoutParams instance is given to both layouts, so the text column
					// and the icon column always get the same width.
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("vivo".equals(Brand)&&"vivo X9L".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.43*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("vivo".equals(Brand)&&"vivo Y31A".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.41*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("vivo".equals(Brand)&&"Xplay5S".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.47*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}else{
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.39*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}
				
			}else{
				if("vivo".equals(Brand)&&"Y51A".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.39*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("vivo".equals(Brand)&&"vivo X9L".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.33*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("vivo".equals(Brand)&&"vivo Y31A".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.33*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("vivo".equals(Brand)&&"Xplay5S".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.35*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}else{
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.29*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}
				
			}
			
			break;
		// Only the brand is checked here, not the model, so any device whose brand string equals
		// "Huawei" (case-sensitive) gets 0.55 or 0.38, and every other device gets 0.47 or 0.35.
		case 2:
			if(isSix){
				if("Huawei".equals(Brand)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.55*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}else{
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.47*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}
				
			}else{
				if("Huawei".equals(Brand)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.38*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}else{
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.35*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}
				
			}
			
			break;
		
		// Reached for ratio 0 (landscape, where height is below width) as well as for 3 and above,
		// since only 1 and 2 have their own cases.
		default:
			
			if(isSix){
				// Here both brand and model must match, so a Huawei device other than CLT-AL01
				// takes the generic 0.47 or 0.35.
				if("vivo".equals(Brand)&&"vivo X21A".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.39*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("Huawei".equals(Brand)&&"CLT-AL01".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.53*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}else{
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.47*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}
				
			}else{
				if("vivo".equals(Brand)&&"vivo X21A".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.29*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
					
				}else if("Huawei".equals(Brand)&&"CLT-AL01".equals(model)){
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.41*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}else{
					layoutParams = new LinearLayout.LayoutParams(
							(int)(0.35*context.getResources().getDisplayMetrics().widthPixels), LinearLayout.LayoutParams.WRAP_CONTENT);
					fz_l.setLayoutParams(layoutParams);
					tb_l.setLayoutParams(layoutParams);
				}
				
			}
			
			break;
		}
		
	}
	
	/**
	 * 紫外线布局适应
	 */
	public static void sets(Context context,ScaleTextView fz_l,boolean isSix,String type){
		// Computes the same height/width bucket as set, but only bucket 1 has its own case; every
		// other ratio uses the default texts.
		int width = ScreenUtils.getScreenWidth(context);// 获取屏幕宽度
		int height = ScreenUtils.getScreenHeight(context);// 获取屏幕高度
		
		switch (height/width) {
		
		case 1:
			// With isSix true, the texts put wide padding between the label and the level. Each
			// one-character level gets two extra spaces in place of the missing character, 11
			// against 9 here.
			if(isSix){
				// A type that matches none of the five level strings, including null, leaves the
				// view's current text unchanged.
				if("最弱".equals(type)){
					fz_l.setText("  紫外线         最弱");
				}else if("弱".equals(type)){
					fz_l.setText("  紫外线           弱");
				}else if("中等".equals(type)){
					fz_l.setText("  紫外线         中等");
				}else if("强".equals(type)){
					fz_l.setText("  紫外线           强");
				}else if("很强".equals(type)){
					fz_l.setText("  紫外线         很强");
				}
				
			}else{
				if("最弱".equals(type)){
					fz_l.setText("  紫外线 最弱");
				}else if("弱".equals(type)){
					fz_l.setText("  紫外线   弱");
				}else if("中等".equals(type)){
					fz_l.setText("  紫外线 中等");
				}else if("强".equals(type)){
					fz_l.setText("  紫外线   强");
				}else if("很强".equals(type)){
					fz_l.setText("  紫外线 很强");
				}
				
			}
			
			break;
	  		
	
		// The default texts match bucket 1, except that the isSix one-character levels carry 10
		// spaces instead of 11 before them.
		default:
			
			if(isSix){
				if("最弱".equals(type)){
					fz_l.setText("  紫外线         最弱");
				}else if("弱".equals(type)){
					fz_l.setText("  紫外线          弱");
				}else if("中等".equals(type)){
					fz_l.setText("  紫外线         中等");
				}else if("强".equals(type)){
					fz_l.setText("  紫外线          强");
				}else if("很强".equals(type)){
					fz_l.setText("  紫外线         很强");
				}
				
			}else{
				if("最弱".equals(type)){
					fz_l.setText("  紫外线 最弱");
				}else if("弱".equals(type)){
					fz_l.setText("  紫外线   弱");
				}else if("中等".equals(type)){
					fz_l.setText("  紫外线 中等");
				}else if("强".equals(type)){
					fz_l.setText("  紫外线   强");
				}else if("很强".equals(type)){
					fz_l.setText("  紫外线 很强");
				}
				
			}
			
			break;
		}
		
	}

}
