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
	
	String n=req.getParameter("t1");
	String e=req.getParameter("t2");
	String q=req.getParameter("t3");
	String b=req.getParameter("t4");
	String r=req.getParameter("t5");
	
	try
	{
		Recive m=(Recive)Naming.lookup("rmi://localhost/re");
		m.openConnection("jdbc:odbc:innova1");
		m.insert("insert into service values('"+quote(n)+"','"+quote(e)+"','"+quote(q)+"','"+quote(b)+"','"+quote(r)+"')");
		m.closeConnection();
	
}catch(Exception ss){System.out.println(ss);throw new ServletException(ss);}
	res.sendRedirect("service.html");
	


}
}
