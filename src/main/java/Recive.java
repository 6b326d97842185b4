/*
 * Remote interface that ReciveImp implements; the service and student view servlets cast the
 * object bound as re to it. Every method declares RemoteException.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Recive extends Remote
{
	public void openConnection(String cn) throws RemoteException;
	public ServiceBean[] retriveService(String sql) throws RemoteException;
	public TrainingBean[] retriveTrain(String sql) throws RemoteException;
	public void insert(String sql) throws RemoteException;
	public void closeConnection() throws RemoteException;
}
