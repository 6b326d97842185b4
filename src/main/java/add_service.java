/*
 * Stores one service request from parameters t1 to t5 in the service table via the remote object
 * bound as "re". It then redirects to service.html.
 */
import java.io.IOException;
import java.rmi.Naming;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class add_service extends HttpServlet
{
// doubles single quotes so the value stays inside its SQL literal
private static String quote(String value)
{
	return value==null?null:value.replace("'","''");
}

public void doGet(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException
{



	res.setContentType("text/html");
	
	String bname=req.getParameter("t1");
	String date=req.getParameter("t2");
	String address=req.getParameter("t3");
	String time=req.getParameter("t4");
	String problem=req.getParameter("t5");
	
	try
	{
		Recive m=(Recive)Naming.lookup("rmi://localhost/re");
		m.openConnection("jdbc:odbc:innova1");
		// The order is branch, date, address, time, problem, which must match the service table's
		// columns. A null parameter is stored as the text null.
		m.insert("insert into service values('"+quote(bname)+"','"+quote(date)+"','"+quote(address)+"','"+quote(time)+"','"+quote(problem)+"')");
		m.closeConnection();
	
}catch(Exception ss){System.out.println(ss);throw new ServletException(ss);}
	// Skipped when any step above throws, since the catch rethrows as ServletException.
	res.sendRedirect("service.html");
	


}
}
