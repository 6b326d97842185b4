/*
 * Inserts one employee row built from request parameters t1 to t8 into the emp table, through the
 * remote object bound as "bean" (see server). On success it redirects to emp.html.
 */
import java.io.IOException;
import java.rmi.Naming;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class add_emp extends HttpServlet
{
// doubles single quotes so the value stays inside its SQL literal
private static String quote(String value)
{
	return value==null?null:value.replace("'","''");
}

public void doGet(HttpServletRequest req,HttpServletResponse res)throws ServletException,IOException
{



	res.setContentType("text/html");
	
	String name=req.getParameter("t1");
	String fname=req.getParameter("t2");
	String sex=req.getParameter("t3");
	String email=req.getParameter("t4");
	String qual=req.getParameter("t5");
	String desig=req.getParameter("t6");
	String address=req.getParameter("t7");
	String bname=req.getParameter("t8");
	try
	{
		
		Markting m=(Markting)Naming.lookup("rmi://localhost/bean");
		m.openConnection("jdbc:odbc:innova");
		// Values are positional, so their order must match the emp table's columns. A missing
		// parameter becomes the text null inside quotes, since quote returns null and
		// concatenation writes it as null.
		m.insert("insert into emp values('"+quote(name)+"','"+quote(fname)+"','"+quote(sex)+"','"+quote(email)+"','"+quote(qual)+"','"+quote(desig)+"','"+quote(address)+"','"+quote(bname)+"')");
		m.closeConnection();
	
}catch(Exception ss){System.out.println(ss);throw new ServletException(ss);}
	// Reached only when lookup, insert and close all succeed; otherwise the printed exception is
	// rethrown as ServletException.
	res.sendRedirect("emp.html");
	


}
}
