package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10058 extends Tabelle700 {
}
