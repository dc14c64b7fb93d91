package com.mirelio.drarino;

import com.mirelio.drarino.receiver.BootReceiver;
import com.mirelio.drarino.receiver.ReminderReceiver;
import com.mirelio.drarino.receiver.SmsBroadcastReceiver;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component contract. It injects DrarinoApplication, gives the boot, reminder and
 * SMS receivers entry points into the graph, and builds retained and service components.
 */
public abstract class SingletonComponentBase implements DrarinoApplication_GeneratedInjector, BootReceiver.BootReceiverEntryPoint, ReminderReceiver.ReminderReceiverEntryPoint, SmsBroadcastReceiver.SmsBroadcastReceiverEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent
{
}
