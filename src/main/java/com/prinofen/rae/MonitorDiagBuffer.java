package com.prinofen.rae;

import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.comm.xbf.AlarmObject;
import com.prinofen.factorycast.comm.xbf.N_mmi;
import com.prinofen.factorycast.comm.xbf.PremiumConfigurationHandlerInterface;
import com.prinofen.factorycast.comm.xbf.ResultReadNextError;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

//-------------------------------------------------------------------
// MonitorDiagBuffer
// 
//-------------------------------------------------------------------
public class MonitorDiagBuffer implements  Runnable{

    // mmi de l'application en cours
    private N_mmi		mmi;
    // Objet result pour read diag buffer error
    protected transient ResultReadNextError	read_result;
    // Objet Alarme
    private AlarmObject		alarm_object;
    // Propagation des evenements
    PropertyChangeSupport	boundSupport;
    // Thread réseau
    private Thread engine;
    // Suspention du thread en cours
    private boolean fSuspended = false;
    // CommBean used internally
    private CommBean		comm;
    // server used internally
    protected transient PremiumConfigurationHandlerInterface	server;


	//-------------------------------------------------------------------
	// CONSTRUCTORS
	//-------------------------------------------------------------------
	public MonitorDiagBuffer(CommBean commbean, N_mmi mmipc){

		// init mmi
		mmi = mmipc;
		// init premium server
		comm = commbean;
		// The cast assumes the bean's server implements PremiumConfigurationHandlerInterface. If
		// it does not, the constructor throws ClassCastException.
		server = (PremiumConfigurationHandlerInterface)comm.getServer();
		// init result
		read_result = new ResultReadNextError();
		// init bound support
		boundSupport = new PropertyChangeSupport(this);

	}

	//-------------------------------------------------------------------
	// isRunning
	//-------------------------------------------------------------------
	public synchronized boolean isRunning(){

		// test l'etat du thread courant
		if((engine == null) || !engine.isAlive()||engine.isInterrupted())
			return false;
		else
			return true;

	}

	//-------------------------------------------------------------------
	// startReadNextError
	//-------------------------------------------------------------------
	synchronized void startReadNextError() {
		// create or reactive the read next error polling task
		if (engine == null) {
			// The polling thread is created on the first call and after destroy. Other calls only
			// clear the suspend flag, so each instance has at most one polling loop.
			engine = new Thread(this);
			engine.start();
		} else {
			fSuspended = false;
		}
		// Clearing fSuspended alone would leave the polling thread blocked in wait(). This wakes
		// it, and a single notify is enough because only one thread waits on this monitor.
		notify();
	}

	//-------------------------------------------------------------------
	// stopReadNextError
	//-------------------------------------------------------------------
	synchronized void stopReadNextError() {
		// Takes effect at the start of the next cycle. The loop blocks in wait() before its next
		// read, so a read already in progress still completes.
		fSuspended = true;
	}

	//-------------------------------------------------------------------
	// destroy
	//-------------------------------------------------------------------
	synchronized void destroy() {
		// Does nothing if startReadNextError was never called.
		if (engine != null) {
			try {
				engine.stop();
			}
			catch(Exception e){
				System.out.println("Exception when destroying monitorDiagBuffer : "+e);
			}
			// Forgotten so that the next startReadNextError creates a new polling thread.
			engine = null;
		}
	}


	//-------------------------------------------------------------------
	// run
	//-------------------------------------------------------------------
	public void run() {
		// boucle ...
	    // ends once destroy, or a later start, has put another thread or none in engine
	    while (engine==Thread.currentThread()){
			// temporisation de 500 ms
	 	   	try { Thread.sleep(500); } catch (Exception e) {}
	 	   	// si pas connecte on attend le prochain cycle
			if (!comm.isConnected()){
	 	   	}
	 	   	// si connecte
	 	   	else {
	 	   		// Skips the read without a mmi or result holder. The 500 ms sleep at the top of
	 	   		// the loop still paces these retries.
	 	   		if ((mmi == null)||(read_result == null)) continue;
	 	   		// Same lock as start and stop, so the suspend check and the read happen together.
	 	   		// wait() releases the lock so startReadNextError can get in.
	 	   		synchronized (this) {
						try {
								while (fSuspended) wait();
						}
						catch(Exception e){}
						// creation d'un objet pour recupérer les donnees.
						alarm_object = new AlarmObject();
						// Result 2 fires NEW_ALARME, 1 fires CHANGE_ALARME, and any other value
						// fires nothing. A fresh AlarmObject is made each cycle, so listeners
						// never see a sent object refilled.
						try {
							// lecture de la prochaine alarme du buffer d'alarme
							if (server.readNextErrorDiagBuffer(mmi, alarm_object,read_result)) {
								// regarde si une nouvelle alarme est arrivée ou si une alarme est changée
								if(read_result.getResult() == 2)
									// envoyer un evenement new alarme
									firePropertyChange("NEW_ALARME", null, alarm_object);
								else if(read_result.getResult() == 1)
									// envoyer un evenement alarme changee
									firePropertyChange("CHANGE_ALARME", null, alarm_object);
							}
						} catch (Exception e) {
						    // A failed read is only logged, and polling carries on at the next
						    // cycle.
						    System.out.println(
						    	"PB sur read next error :" + e);
						}
				}
	 	   	}
	    }
	}


	//-------------------------------------------------------------------
	// ACCESSORS
	//-------------------------------------------------------------------
	// Gere les connections aux evenements
	public synchronized void addPropertyChangeListener(PropertyChangeListener lsn) {
		boundSupport.addPropertyChangeListener(lsn);
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener lsn) {
		boundSupport.removePropertyChangeListener(lsn);
	}
	/**
	 * With oldval null, PropertyChangeSupport always delivers the event. Listeners run on the
	 * polling thread while it holds this object's lock.
	 */
	protected void firePropertyChange(String property, Object oldval, Object newval) {
		boundSupport.firePropertyChange(property, oldval, newval);
	}
}
