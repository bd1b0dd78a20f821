/*
 * Holds the download engine's collaborators (task store, dispatcher, breakpoint store, connection,
 * listener and retry strategies, file naming) and exposes one lazily created process-wide
 * instance. getInstance builds that instance from AppContextHolder.context through Builder, which
 * fills every component left null with a default. The constructor then hands the task store a
 * StoreAdapter wrapping the breakpoint store.
 */
package download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import base.app.context.AppContextHolder;

import breakpoint.BreakpointStore;
import breakpoint.MemoryBreakpointStore;
import breakpoint.SqliteBreakpointStore;

import connection.Connection.ConnectionFactory;
import connection.DefaultConnection;

import dispatch.Dispatcher;
import dispatch.TaskStore;

import naming.FileNameGenerator;

import store.StoreAdapter;

import strategy.DefaultTaskListener.DefaultListenerFactory;
import strategy.RetryStrategy;
import strategy.TaskListener.ListenerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 下载管理器
 */
public class DownloadManager {

  public final Context appContext;
  public final TaskStore taskStore;
  public final Dispatcher dispatcher;
  public final BreakpointStore breakpointStore;
  public final ConnectionFactory connectionFactory;
  public final ListenerFactory listenerFactory;
  public final RetryStrategy retryStrategy;
  public final FileNameGenerator fileNameGenerator;

  /**
   * Volatile so the double-checked locking in getInstance sees a fully constructed manager. The
   * lint suppression covers holding a Context in a static field; the Builder keeps only the
   * application context.
   */
  @SuppressLint("StaticFieldLeak")
  public static volatile DownloadManager instance;

  public static DownloadManager getInstance() {
    // Checked once without the lock for the fast path and again inside it, so concurrent first
    // callers build only one instance.
    if (instance == null) {
      synchronized (DownloadManager.class) {
        if (instance == null) {
          Context appContext = AppContextHolder.context;
          // Fails fast when no application context is registered, so getInstance must not run
          // before AppContextHolder.context is set.
          if (appContext == null) {
            throw new IllegalStateException("context == null");
          }
          instance = new Builder(appContext).build();
        }
      }
    }

    return instance;
  }

  public DownloadManager(Context appContext, TaskStore taskStore, Dispatcher dispatcher,
                  BreakpointStore breakpointStore,
                  ConnectionFactory connectionFactory, ListenerFactory listenerFactory,
                  RetryStrategy retryStrategy, FileNameGenerator fileNameGenerator) {
    this.appContext = appContext;
    this.taskStore = taskStore;
    this.dispatcher = dispatcher;
    this.breakpointStore = breakpointStore;
    this.connectionFactory = connectionFactory;
    this.listenerFactory = listenerFactory;
    this.retryStrategy = retryStrategy;
    this.fileNameGenerator = fileNameGenerator;

    // Runs after every field is assigned; the task store receives the breakpoint store wrapped by
    // StoreAdapter rather than the store itself.
    taskStore.setStore(StoreAdapter.wrap(breakpointStore));
  }

  public BreakpointStore getBreakpointStore() {
    return breakpointStore;
  }
  public ListenerFactory getListenerFactory() {
    return listenerFactory;
  }

  public Dispatcher getDispatcher() {
    return dispatcher;
  }
  public RetryStrategy getRetryStrategy() {
    return retryStrategy;
  }
  /**
   * Public fields may be set directly before build; any left null receive a default there.
   */
  public static class Builder {
    public final Context appContext;
    public TaskStore taskStore;
    public Dispatcher dispatcher;
    public ConnectionFactory connectionFactory;
    public BreakpointStore breakpointStore;
    public ListenerFactory listenerFactory;
    public RetryStrategy retryStrategy;
    public FileNameGenerator fileNameGenerator;


    public Builder(Context context) {
      // Keeps the application context rather than the passed one, so an Activity passed in is not
      // retained by the manager.
      this.appContext = context.getApplicationContext();
    }

    public DownloadManager build() {
      if (taskStore == null) {
        // The default task store starts with four empty lists.
        taskStore = new TaskStore(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),new ArrayList<>());
      }
      if (dispatcher == null) {
        dispatcher = new Dispatcher();
      }
      if (breakpointStore == null) {
        Context appContext = this.appContext;
        // Prefer the SQLite store; fall back to an in-memory store when it can't be created
        try {
          // Built reflectively through its Context constructor; any of the four caught exceptions,
          // including InvocationTargetException wrapping a failure inside that constructor, leads
          // to the memory store below.
          breakpointStore = SqliteBreakpointStore.class.getDeclaredConstructor(Context.class)
              .newInstance(appContext);
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException |
                 InvocationTargetException e) {
          breakpointStore = new MemoryBreakpointStore(new SparseArray<>(),new ArrayList<>(),new HashMap<>());
        }
      }
      if (connectionFactory == null) {
        connectionFactory = new DefaultConnection.Factory();
      }
      if (listenerFactory == null) {
        listenerFactory = new DefaultListenerFactory();
      }
      if (retryStrategy == null) {
        retryStrategy = new RetryStrategy();
      }
      if (fileNameGenerator == null) {
        fileNameGenerator = new FileNameGenerator();
      }
      DownloadManager manager = new DownloadManager(
          appContext,
          taskStore,
          dispatcher,
          breakpointStore,
          connectionFactory,
          listenerFactory,
          retryStrategy,
          fileNameGenerator
      );
      Objects.toString(breakpointStore);
      Objects.toString(connectionFactory);
      return manager;
    }


  }
}
