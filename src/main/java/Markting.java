/*
 * Remote interface that MarktingData implements; the employee and sales view servlets cast the
 * object bound as bean to it. Every method declares RemoteException.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Markting extends Remote
{ 
  public void openConnection(String s) throws RemoteException;
  public void insert(String s) throws RemoteException;
  public void closeConnection() throws RemoteException;
  public EmpBean[] retriveEmp(String s) throws RemoteException;
  public SalesBean[] retrive(String s) throws RemoteException;
}
