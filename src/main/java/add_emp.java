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
	
	String n=req.getParameter("t1");
	String e=req.getParameter("t2");
	String q=req.getParameter("t3");
	String b=req.getParameter("t4");
	String r=req.getParameter("t5");
	String a=req.getParameter("t6");
	String p=req.getParameter("t7");
	String f=req.getParameter("t8");
	try
	{
		
		Markting m=(Markting)Naming.lookup("rmi://localhost/bean");
		m.openConnection("jdbc:odbc:innova");
		m.insert("insert into emp values('"+quote(n)+"','"+quote(e)+"','"+quote(q)+"','"+quote(b)+"','"+quote(r)+"','"+quote(a)+"','"+quote(p)+"','"+quote(f)+"')");
		m.closeConnection();
	
}catch(Exception ss){System.out.println(ss);throw new ServletException(ss);}
	res.sendRedirect("emp.html");
	


}
}
