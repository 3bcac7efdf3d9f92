/*
 * Shows toasts from any thread by sending each request to the main looper. Before each new toast
 * it cancels the last one shown, so only the newest stays on screen. Requests pass through show,
 * which drops null contexts and empty text, then innerShow, which builds a ToastProxy and keeps it
 * only through a weak reference. ToastProxy picks a platform Toast or a SuperToast from the shared
 * useDefault flag, which Init sets from whether the app may post notifications. The class also has
 * a reflective notification-permission check and a one-second click debounce.
 */
package com.jalvabex.work.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.jalvabex.work.app.BaseApplication;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

/**
 * Toast工具类 可以在非UI线程调用，避免了一些错误 请用此来显示toast,不要直接使用Toast
 */
public class ToastUtils {

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    /**
     * Holds the latest proxy shown. Because the reference is weak, cancel finds nothing to hide
     * once the proxy has been collected.
     */
    private static WeakReference<ToastProxy> toast;
    /**
     * Read by ToastProxy when it is made and again on every show and cancel. It stays true,
     * keeping the platform Toast path, until Init runs.
     */
    public static boolean useDefault = true;
    /**
     * Epoch milliseconds of the last click isFastClick let through. The starting zero lets the
     * first call pass.
     */
    public static long LAST_CLOCK_TIME=0;


    /**
     * Needs BaseApplication to have an instance already. When notifications are off, later toasts
     * made with an Activity switch to SuperToast.
     */
    public static void Init(){
        NotificationManagerCompat manager = NotificationManagerCompat.from(BaseApplication.getInstance());
        useDefault = manager.areNotificationsEnabled();
    }

    /**
     * t is a duration in milliseconds (2000 or 3500 from the public helpers) that ToastProxy
     * converts. A null context or null or empty text returns silently. Off the main thread the
     * work is posted, so innerShow always runs on the UI thread.
     */
    static private void show(final Context context, final String msg, final int t)
    {
        if (null == context)
        {
            return;
        }

        if (TextUtils.isEmpty(msg))
        {
            return;
        }

        if(Looper.myLooper() == Looper.getMainLooper()){
            innerShow(context, msg, t);
        }else{

            // An Activity queues the work on its own UI thread. Any other context, such as the
            // application, goes through a Handler bound to the main looper.
            if(context instanceof Activity)
            {
                ((Activity)context).runOnUiThread(new Runnable() {
                    public void run() {
                        innerShow(context, msg, t);
                    }
                });
            }
            else
            {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        innerShow(context, msg, t);
                    }
                });
            }

        }
    }
    
    public static void cancel()
    {
        if (null != toast && null != toast.get())
        {
        	  toast.get().cancel();
        }
    }

    /**
     * Runs only on the main thread. Cancelling first means a burst of calls replaces the visible
     * toast instead of queueing one after another.
     */
    private static void innerShow(Context context, String msg, int t) 
	{
        cancel();
        ToastProxy result=ToastProxy.makeText(context, msg, t);
        toast = new WeakReference<ToastProxy>(result);
        result.show();
    }

    static public void showLong(Context context, String string)
    {
        ToastUtils.show(context, string, 3500);
    }
    
    static public void showLong(String string)
    {
        ToastUtils.show(BaseApplication.getInstance(), string, 3500);
    }
    static public void showShort(Context context, String string)
    {
        ToastUtils.show(context, string, 2000);
    }
    
    static public void showShort(String string)
    {
        ToastUtils.show(BaseApplication.getInstance(), string, 2000);
    }


    /**
     * Returns true below API 16 and false for API 16 to 18 without asking the system. From API 19
     * it reads the OP_POST_NOTIFICATION field and calls checkOpNoThrow by reflection, returning
     * true only for MODE_ALLOWED. Any reflection or cast failure is logged and falls through to
     * false.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT < 16){
            return true;
        } else if(Build.VERSION.SDK_INT < 19) {
            return false;
        } else {
            //通过反射得到系统的CheckOp方法。
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                DebugLog.e(e);
            }
        }

        return false;
    }
    /**
     * Each constructor stores either a platform Toast or a SuperToast, so callers can show and
     * cancel without knowing which was built.
     */
    static class ToastProxy
    {
    	/**
    	 * Only read when useDefault is false: true selects superToast, false selects the platform
    	 * toast.
    	 */
    	public boolean bActivity=true;
    	private Toast toast;
    	private SuperToast superToast;
    	
    	/**
    	 * Every platform toast built here is centred on screen.
    	 */
    	public ToastProxy(Toast toast) {
    		this.toast=toast;
        	this.toast.setGravity(Gravity.CENTER, 0, 0);
		}
    	
    	/**
    	 * Maps milliseconds to Toast constants. 3500 or more, or Toast.LENGTH_LONG itself, gives
    	 * LENGTH_LONG; anything else, for example 2000, gives LENGTH_SHORT.
    	 */
    	private static int toToastDuration(int duration) {
    		return (duration == Toast.LENGTH_LONG || duration >= 3500) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    	}
    	
    	public ToastProxy(SuperToast superToast) {
    		this.superToast=superToast;
    	}
    	
		/**
		 * With useDefault false, an Activity gets a SuperToast with the raw millisecond duration,
		 * while any other context falls back to a centred platform Toast.
		 */
		static public ToastProxy makeText(Context context, CharSequence text, int duration)
    	{
    		ToastProxy result=null;
    		if (useDefault )
			{
				result=new ToastProxy(Toast.makeText(context, text, toToastDuration(duration)));
			}
    		else
			{
    			if (context instanceof Activity) {
                    result = new ToastProxy(SuperToast.makeText((Activity) context, text, duration));
    				result.bActivity=true;
				}
    			else {
                    result = new ToastProxy(Toast.makeText(context, text, toToastDuration(duration)));
    				result.bActivity=false;
				}
			}

    		return result;
    	}

		/**
		 * Reads useDefault again at call time. If Init changed it after makeText, the branches
		 * fall through to whichever object was actually built.
		 */
		public void show() 
		{			
			if (useDefault && toast!=null)
			{
				toast.show();
			}
			else if (bActivity && superToast!=null)
			{				
				superToast.show();
			}
			else if (toast!=null)
			{
				toast.show();
			}
		}

		/**
		 * Follows the same branches as show, so it hides the same object that show displayed.
		 */
		public void cancel() 
		{			
			if (useDefault && toast!=null)
			{
				toast.cancel();
			}
			else if (bActivity && superToast!=null)
			{				
				superToast.cancel();
			}
			else if (toast!=null)
			{
				toast.cancel();
			}
		}
    }

    /**
     * Returns true when called less than 1000 ms after the last call that returned false; only a
     * false result moves LAST_CLOCK_TIME. For example, calls at t, t+500 and t+1200 return false,
     * true, false. The method is synchronized, so two threads cannot both pass in the same window.
     */
    public   static  synchronized  boolean  isFastClick()  {
        long  nowTime = Calendar.getInstance().getTimeInMillis();
        if  (nowTime - LAST_CLOCK_TIME < 1000) {
            return  true;
        }
        LAST_CLOCK_TIME  =  nowTime;
        return  false;
    }
    
}
