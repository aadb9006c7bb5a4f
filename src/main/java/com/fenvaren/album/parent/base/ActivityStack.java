/*
 * Keeps one process-wide stack of open activities, in the order they were pushed, so code anywhere
 * can find, finish or recreate activities or end the app. The stack and the single instance are
 * static, and init must run first: most methods return early, doing nothing or returning null,
 * while the instance is null. Finishing methods call finish() and also drop the activity from the
 * stack. An activity finished some other way stays in the stack until remove is called.
 */
package com.fenvaren.album.parent.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaren.album.parent.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity管理类：用于Activity管理和应用程序退出
 */
public class ActivityStack {
    /**
     * Shared by all callers and not cleared by destroy(), so entries pushed before destroy are
     * still present after the next init.
     */
    private static Stack<AppCompatActivity> activityStack;
    private static ActivityStack instance;
    private static Application globalContext;
    public static boolean needLoadOfflineData = true;

    private ActivityStack(Application application) {
        globalContext = application;
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
    }

    public Application getGlobalContext() {
        return globalContext;
    }

    /**
     * Makes init one-shot: later calls are ignored, even with another Application, until destroy()
     * resets this flag.
     */
    private static boolean hasInit = false;

    public static void init(Application application) {
        if (!hasInit) {
            instance = new ActivityStack(application);
            hasInit = true;
        }
    }

    /**
     * 单一实例
     */
    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(AppCompatActivity activity) {
        if (instance == null) {
            return;
        }
        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        // Duplicates are detected with equals, so pushing an activity that is already tracked does
        // not move it to the top.
        if (!activityStack.contains(activity)) {
            activityStack.addElement(activity);
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        if (instance == null) {
            return null;
        }

        if (activityStack == null || activityStack.isEmpty())
            return null;
        return activityStack.lastElement();
    }



    /**
     * 通过 Activity Class 获取对应的 Activity
     */
    public Activity getActivity(Class<? extends Activity> mClass) {
        if (instance == null) {
            return null;
        }
        if (activityStack == null || activityStack.isEmpty())
            return null;
        String name = mClass.getName();
        // Searches from the bottom and compares exact class names. The oldest instance of that
        // class is returned, and subclasses do not match.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getClass().getName().equals(name)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        if (instance == null || activityStack == null || activityStack.isEmpty()) {
            return;
        }
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (instance == null || activityStack == null || activityStack.isEmpty() || activity == null) {
            return;
        }
        // An activity that is not tracked is still finished here, as long as the stack is not
        // empty.
        activity.finish();
        activityStack.remove(activity);
    }

    /**
     * 从堆栈中移除指定的Activity
     */
    public void remove(Activity activity) {
        if (instance == null || activityStack == null || activityStack.isEmpty() || activity == null) {
            return;
        }

        activityStack.remove(activity);
    }

    public boolean contains(Class<? extends Activity> cls) {
        return getActivity(cls) != null;
    }

    public void finishActivity(Class<? extends Activity> cls) {
        finishActivity(cls.getName());
    }

    public synchronized void finishAllExcept(Class<? extends Activity> cls) {
        if (instance == null || activityStack == null) {
            return;
        }
        // Iterates over a copy because finishActivity removes entries; looping over the Stack
        // itself would throw ConcurrentModificationException. Comparing classes with equals means
        // subclasses of cls are finished too.
        for (AppCompatActivity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(String activityName) {
        if (instance == null || activityStack == null || activityStack.isEmpty()) {
            return;
        }
        Activity activity = null;
        for (Activity aty : activityStack) {
            if (aty.getClass().getName().equals(activityName)) {
                activity = aty;
                break;
            }
        }
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAll() {
        if (instance == null || activityStack == null) {
            return;
        }
        if (activityStack.isEmpty()) return;

        // pop removes each entry before finish() is called, so the stack shrinks on every pass.
        while (!activityStack.isEmpty()) {
            try {
                activityStack.pop().finish();
            } catch (EmptyStackException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 结束所有Activity除了LoginActivity
     */
    public synchronized void finishAllExceptLoginActivity() {
        if (instance == null || activityStack == null) {
            return;
        }
        if (activityStack.isEmpty()) return;

        // A LoginActivity is kept in the stack, so it stays open and tracked.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            try {
                AppCompatActivity stack = activityStack.get(i);
                if (!(stack instanceof LoginActivity)) {
                    activityStack.remove(i);
                    stack.finish();
                }
            } catch (EmptyStackException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 结束除栈底（根）Activity外的所有Activity
     */
    public synchronized void finishAllActivityWithOutRoot() {
        if (instance == null || activityStack == null) {
            return;
        }

        if (activityStack.isEmpty()) return;

        // The root is the first activity pushed; entries above it are popped and finished, newest
        // first.
        while (!activityStack.isEmpty() && activityStack.size() > 1) {
            activityStack.pop().finish();
        }

    }


    /**
     * 退出应用程序
     */
    public void AppExit(Context context, Boolean isBackground) {
        try {
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after finishAll even if it threw. false ends the process with System.exit(0);
            // true asks ActivityManager to kill this package's background processes. A null
            // isBackground fails on unboxing.
            if (!isBackground) {
                System.exit(0);
            } else {
                ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                activityMgr.killBackgroundProcesses(context.getPackageName());
            }
        }
    }

    public Stack<AppCompatActivity> getActivityStack() {
        // Returns the live shared stack, so a caller's clear() changes it. When no stack exists,
        // it returns a new empty Stack that is not stored. Unlike the other readers, this method
        // does not check instance.
        return activityStack == null ? new Stack<>() : activityStack;
    }

    public void recreateAllActivity() {

        if (instance == null) {
            return;
        }
        if (activityStack == null || activityStack.isEmpty()) return;

        for (Activity activity : activityStack) {
            activity.recreate();
        }
    }

    public void recreateActivity(Activity mActivity) {
        if (instance == null) {
            return;
        }
        if (activityStack == null || activityStack.isEmpty()) return;

        for (Activity activity : activityStack) {
            // Compares by identity, so only that exact object is left alone.
            if (activity != mActivity) {
                activity.recreate();
            }
        }
    }

    public AppCompatActivity getTopActivity() {
        if (instance == null) {
            return null;
        }
        if (activityStack == null || activityStack.isEmpty()) return null;
        return activityStack.peek();

    }

    /**
     * Clears only the instance, the context and the init flag; the stack and mainInit keep their
     * values.
     */
    public static void destroy() {
        globalContext = null;
        instance = null;
        hasInit = false;
    }

    private static boolean mainInit = false;

    public static boolean isMainInit() {
        return mainInit;
    }

    public static void setMainInit(boolean mainInit) {
        ActivityStack.mainInit = mainInit;
    }
}
