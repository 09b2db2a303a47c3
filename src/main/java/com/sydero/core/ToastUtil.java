/*
 * Keeps one static Toast and reuses it, so a new message replaces the current text instead of
 * queueing another toast; cancelToast hides it.
 */
package com.sydero.core;

import android.content.Context;
import android.widget.Toast;

/**
 * 复用同一个Toast实例，可随时取消
 */
public class ToastUtil{

      private static Toast toast;
      /**
       * Only the first call creates the Toast with its context; later calls change only the text
       * and show it again.
       */
      public static void showToast(Context ctx,String info){
            if(toast==null)
                toast=Toast.makeText(ctx, info, Toast.LENGTH_SHORT);
            else
            	toast.setText(info);
          	toast.show();
      }
      
      public static void cancelToast(){
            if(toast!=null)
            	toast.cancel();
      }
      
      /**
       * Same as the String version, but takes a string resource id.
       */
      public static void showToast(Context ctx,int text){
          if(toast==null)
              toast=Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
          else
          	toast.setText(text);
        	toast.show();
    }
}
